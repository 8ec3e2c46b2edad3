package com.norlador.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import com.norlador.R;

/**
 * Tints the icons of menus and menu items with the menu text color read off the current theme.
 */
public class MenuTinter {
    /**
     * Reads the theme color once for the whole menu. Falls back to black when the theme has no
     * actionMenuTextColor.
     */
    public static void tintMenu(Context context, Menu menu) {
        ColorStateList tint = getMenuTextColor(context);
        tintMenuItems(menu, tint);
    }

    /**
     * Covers top-level items and one level of submenu items. Items in deeper submenus are not
     * tinted.
     */
    public static void tintMenuItems(Menu menu, ColorStateList textColor) {
        for (int i = 0, size = menu.size(); i < size; i++) {
            MenuItem item = menu.getItem(i);

            // Tint the item icon.
            tintMenuItem(item, textColor);

            // Tint any child submenus.
            if (item.hasSubMenu()) {
                SubMenu subMenu = item.getSubMenu();
                for (int j = 0; j < subMenu.size(); j++) {
                    tintMenuItem(subMenu.getItem(j), textColor);
                }
            }
        }
    }

    /**
     * Items without an icon are left unchanged.
     */
    public static void tintMenuItem(MenuItem menuItem, ColorStateList textColor) {
        Drawable icon = menuItem.getIcon();
        if (icon != null) {
            Drawable wrapped = DrawableCompat.wrap(icon);
            DrawableCompat.setTintList(wrapped, textColor);

            // Wrapping may return a new drawable, which then has to replace the original icon.
            if (wrapped != icon) {
                menuItem.setIcon(wrapped);
            }
        }
    }

    private static ColorStateList getMenuTextColor(Context context) {
        return ThemeAttrs.resolveColorState(context, R.attr.actionMenuTextColor, Color.BLACK);
    }
}
