/*
 * Static flags shared across the whole process: the opener sets one before starting a screen, and
 * it stays set until cleared.
 */
package com.evsanor.predatoriptvbox.miscelleneious.player;

/**
 * Tells the screens that open next whether they were opened for the favourites.
 */
public class PlayerState {
    public static boolean liveFavourite;
    public static boolean categoryFavourite;
}
