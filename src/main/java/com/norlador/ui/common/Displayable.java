package com.norlador.ui.common;

/**
 * Lets cards and keys share one type. CardNavigator ignores types it does not handle.
 */
public interface Displayable {

    // Marker interface

}
