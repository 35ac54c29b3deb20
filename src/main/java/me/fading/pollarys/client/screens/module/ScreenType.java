/*
 * Names the pages of the module menu screen. ModuleButton switches to MSETTINGS when a mouse
 * button other than left is clicked.
 */
package me.fading.pollarys.client.screens.module;

public enum ScreenType {
    MODULES,
    MSETTINGS,
    CLOAKS,
    CSETTINGS
}
