// Stand-in for the game's item renderer, not the game's code: an item is a plain 16x16 square.
package net.minecraft.client.renderer.entity;

import static org.lwjgl.opengl.GL11.*;

import net.minecraft.item.ItemStack;

public class RenderItem {

    public void renderItemAndEffectIntoGUI(ItemStack stack, int x, int y) {
        if (stack == null) {
            return;
        }
        glDisable(GL_CULL_FACE);
        glColor4f(0.62F, 0.62F, 0.7F, 1.0F);
        glBegin(GL_QUADS);
        glVertex2f(x, y);
        glVertex2f(x, y + 16);
        glVertex2f(x + 16, y + 16);
        glVertex2f(x + 16, y);
        glEnd();
    }
}
