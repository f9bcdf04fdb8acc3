package com.pelleria.daylee.utils;

import q4.a_2;

/**
 * Declares no members of its own; everything it does is inherited from the parent class.
 */
public final class MyAppGlideModule extends a_2 {}
