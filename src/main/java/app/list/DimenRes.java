/*
 * Holds a single dimension resource id as a static int.
 */
package app.list;

public abstract class DimenRes
{
    public static int value = 0x7f07007d;
}
