/*
 * Client-only screen for editing the ItemFinderContainer entries held by the shared
 * GearfinderState singleton. A left pane shows a select, on/off and delete button for each
 * container, and a right pane edits the selected container's phrases, color and priority. The
 * selection is an index into the state's container list, so every handler reads the current
 * container through getSelected and then rebuilds whichever button set the change affects. Edits
 * to the selected container call GearfinderState.save, and the render method draws the labels and
 * the phrase list beside the buttons.
 */
package jdr.gearfinder.client.ui;

import java.util.ArrayList;
import java.util.List;

import jdr.gearfinder.client.data.GearfinderState;
import jdr.gearfinder.client.data.ItemFinderContainer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class GearfinderScreen extends class_437 {
    private class_342 newContainerName;
    private class_342 phraseField;
    private class_342 colorField;
    private class_342 priorityField;

    /**
     * Buttons added for each container by rebuildLeftList, kept so the next rebuild can take them
     * off the screen before adding fresh ones.
     */
    private final List<class_4185> dynamicButtons = new ArrayList<>();
    /**
     * Remove buttons added by rebuildRightPane, tracked the same way so they can be cleared on
     * each rebuild.
     */
    private final List<class_4185> rightPaneButtons = new ArrayList<>();

    /**
     * Index into GearfinderState's container list, or -1 for no selection; getSelected
     * bounds-checks it, so a stale index yields null rather than an exception.
     */
    private int selectedIndex = -1;

    public GearfinderScreen() {
        super(class_2561.method_43470("Gearfinder"));
    }

    @Override
    protected void method_25426() {
        // The right pane starts 10 px past the horizontal midpoint; a width of 400 gives x = 210.
        int rightX = this.field_22789 / 2 + 10;

        // initialize selection to first container
        if (selectedIndex < 0 && !GearfinderState.get().getContainers().isEmpty())
            selectedIndex = 0;

        // Add New Container widgets (left pane bottom)
        newContainerName = new class_342(this.field_22793, 10, this.field_22790 - 18, 140, 14, class_2561.method_43470("Container Name"));
        this.method_37063(newContainerName);
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Add Container"), b -> {
            if (GearfinderState.get().addContainer(newContainerName.method_1882())) {
                newContainerName.method_1852("");
                // Selects the last container in the list and rebuilds both panes, because the left
                // list gained a row and the right pane now shows a different container.
                selectedIndex = GearfinderState.get().getContainers().size() - 1;
                rebuildLeftList();
                rebuildRightPane();
            }
        }).method_46434(10 + 146, this.field_22790 - 22, 120, 20).method_46431());

        // Right pane controls
        phraseField = new class_342(this.field_22793, rightX, 20, 160, 14, class_2561.method_43470("phrase"));
        this.method_37063(phraseField);
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Add Tooltip value"), b -> {
            var c = getSelected();
            // The boolean from addPhrase gates clearing the input and saving, so a rejected phrase
            // stays in the field.
            if (c != null && c.addPhrase(phraseField.method_1882())) {
                phraseField.method_1852("");
                GearfinderState.get().save();
                rebuildRightPane();
            }
        }).method_46434(rightX + 160 + 6, 16, 110, 20).method_46431());

        colorField = new class_342(this.field_22793, rightX, 46, 160, 14, class_2561.method_43470("#RRGGBB"));
        this.method_37063(colorField);
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Add HEX value"), b -> {
            var c = getSelected();
            // The color input goes to setHexColor as typed and is cleared afterwards.
            if (c != null) { c.setHexColor(colorField.method_1882()); GearfinderState.get().save(); colorField.method_1852(""); rebuildRightPane(); }
        }).method_46434(rightX + 160 + 6, 42, 110, 20).method_46431());

        priorityField = new class_342(this.field_22793, rightX, 72, 60, 14, class_2561.method_43470("Priority"));
        this.method_37063(priorityField);
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Set Priority"), b -> {
            // Trims and then parses, so ' 5 ' sets priority 5; empty or non-numeric input throws
            // NumberFormatException, which is swallowed, so the click does nothing.
            try { int p = Integer.parseInt(priorityField.method_1882().trim());
                var c = getSelected(); if (c != null) { c.setPriority(p); GearfinderState.get().save(); rebuildRightPane(); }
            } catch (NumberFormatException ignored) {}
        }).method_46434(rightX + 60 + 6, 68, 90, 20).method_46431());

        // The widgets above are fixed, and these two calls add the buttons that depend on the
        // data.
        rebuildLeftList();
        rebuildRightPane();
    }

    private void rebuildLeftList() {
        // remove dynamic buttons
        dynamicButtons.removeIf(b -> { this.method_37066(b); return true; });

        int x = 10;
        int y = 20;
        var list = GearfinderState.get().getContainers();
        for (int i = 0; i < list.size(); i++) {
            // A copy of the loop index, so each row's lambdas capture that row's position.
            int idx = i;
            var c = list.get(i);
            var select = class_4185.method_46430(class_2561.method_43470(c.getName()), b -> { selectedIndex = idx; rebuildRightPane(); })
                    .method_46434(x, y, this.field_22789 / 2 - 120, 20).method_46431();
            var toggle = class_4185.method_46430(class_2561.method_43470(c.isEnabled() ? "On" : "Off"), b -> {
                c.setEnabled(!c.isEnabled());
                // Only this button's label changes, so no rebuild is needed.
                b.method_25355(class_2561.method_43470(c.isEnabled() ? "On" : "Off"));
                GearfinderState.get().save();
            }).method_46434(x + this.field_22789 / 2 - 120 + 6, y, 40, 20).method_46431();
            var del = class_4185.method_46430(class_2561.method_43470("Del"), b -> {
                // The captured idx is only meaningful until the list is rebuilt just below, which
                // gives the remaining rows new indices.
                GearfinderState.get().removeContainer(idx);
                // Keeps the selection on the same container: a removed selection is cleared and a
                // later one shifts down, so removing index 1 with 3 selected leaves 2 selected.
                if (selectedIndex == idx) selectedIndex = -1;
                else if (selectedIndex > idx) selectedIndex--;
                // A cleared selection falls back to the first container when any remain.
                if (selectedIndex < 0 && !GearfinderState.get().getContainers().isEmpty()) selectedIndex = 0;
                rebuildLeftList();
                rebuildRightPane();
            }).method_46434(x + this.field_22789 / 2 - 120 + 6 + 46, y, 40, 20).method_46431();
            this.method_37063(select);
            this.method_37063(toggle);
            this.method_37063(del);
            dynamicButtons.add(select);
            dynamicButtons.add(toggle);
            dynamicButtons.add(del);
            // Rows are 20 px tall with a 2 px gap.
            y += 22;
        }
    }

    private void rebuildRightPane() {
        // remove right-side buttons
        rightPaneButtons.removeIf(b -> { this.method_37066(b); return true; });
        var c = getSelected();
        // With no selection there are no per-phrase buttons, and only the fixed inputs stay on
        // screen.
        if (c == null) return;
        int x = this.field_22789 / 2 + 10;
        // Phrases list (read-only rendering done in render); here add remove buttons
        int baseY = 116;
        var phrases = c.getPhrases();
        for (int i = 0; i < phrases.size(); i++) {
            String phrase = phrases.get(i);
            int by = baseY + i * 18;
            var removeBtn = class_4185.method_46430(class_2561.method_43470("Remove"), b -> {
                var sel = getSelected();
                // Re-reads the selection at click time and removes the phrase by value rather than
                // by index.
                if (sel != null) { sel.removePhrase(phrase); GearfinderState.get().save(); rebuildRightPane(); }
            }).method_46434(x + 160 + 6, by - 4, 110, 18).method_46431();
            this.method_37063(removeBtn);
            rightPaneButtons.add(removeBtn);
        }
    }

    private ItemFinderContainer getSelected() {
        var list = GearfinderState.get().getContainers();
        if (selectedIndex >= 0 && selectedIndex < list.size()) return list.get(selectedIndex);
        return null;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The translucent fill is drawn first, so whatever the superclass draws and the labels
        // below appear over it.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x88000000);
        super.method_25394(context, mouseX, mouseY, delta);
        int rightX = this.field_22789 / 2 + 10;
        var c = getSelected();
        if (c == null) {
            context.method_51439(this.field_22793, class_2561.method_43470("Select a container on the left."), rightX, 10, 0xFFFFFFFF, false);
        } else {
            context.method_51439(this.field_22793, class_2561.method_43470("Selected: " + c.getName()), rightX, 10, 0xFFFFFFFF, false);
            // The color label is drawn in the container's own ARGB color as a preview.
            context.method_51439(this.field_22793, class_2561.method_43470("Color: " + c.getHexColor()), rightX, 36, c.getArgbColor(), false);
            context.method_51439(this.field_22793, class_2561.method_43470("Priority: " + c.getPriority()), rightX, 94, 0xFFFFFFFF, false);
            // Draw phrases list
            int baseY = 116;
            context.method_51439(this.field_22793, class_2561.method_43470("Phrases (max 8):"), rightX, baseY - 12, 0xFFFFFFFF, false);
            int yy = baseY;
            for (var p : c.getPhrases()) {
                context.method_51439(this.field_22793, class_2561.method_43470("- " + p), rightX + 6, yy, 0xFFDDDDDD, false);
                yy += 18;
            }
            // Draw enabled status
            int enabledY = baseY + c.getPhrases().size() * 18 + 10;
            context.method_51439(this.field_22793, class_2561.method_43470("Enabled: " + (c.isEnabled() ? "Yes" : "No")), rightX, enabledY, 0xFFA0FFA0, false);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
