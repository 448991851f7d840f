/*
 * Lets search compare any row type through getName alone.
 */
package com.evsanor.predatoriptvbox.model;

/**
 * An item that search can match by its name.
 */
public interface NamedItem {
    String getName();
}
