/*
 * Holds one attribute resource id in a static int.
 */
package app.attr;

public abstract class AttrRes
{
    public static int value = 0x7F030389;
}
