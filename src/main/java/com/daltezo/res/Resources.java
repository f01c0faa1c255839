package com.daltezo.res;

/**
 * Outer holder of the generated resource id classes.
 */
public final class Resources {
}
