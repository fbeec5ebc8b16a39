// Part of the host stand-in: loads the game, the mods and the Fabric stand-ins that name game
// classes, passing each class through Mixin's transformer; libraries come from the parent.
package host;

import java.io.IOException;
import java.io.InputStream;

final class GameClassLoader extends ClassLoader {
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "org.spongepowered.", "org.objectweb.",
            "com.google.", "org.lwjgl.", "net.fabricmc.api.", "net.fabricmc.loader."};

    static { registerAsParallelCapable(); }

    GameClassLoader(ClassLoader parent) { super(parent); }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Unlike ClassLoader's default parent-first delegation, only these prefixes and host
        // classes outside host.game come from the parent; the rest are defined here after Mixin's
        // transform.
        boolean fromParent = name.startsWith("host.") && !name.startsWith("host.game.");
        for (String prefix : PARENT_FIRST) fromParent |= name.startsWith(prefix);
        if (fromParent) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes;
                try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    if (in == null) throw new ClassNotFoundException(name);
                    bytes = in.readAllBytes();
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                bytes = HostMixinService.transform(name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }
}
