package g9;

import f9.o;

/* Subclass of f9.o holding g_2 elements. */
public final class d_2 extends o<g_2> {
}
