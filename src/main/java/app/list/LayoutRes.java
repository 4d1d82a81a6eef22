/*
 * Layout ids. AppListFragment inflates fragmentListLayout as its view.
 */
package app.list;

public abstract class LayoutRes
{
    public static int fragmentListLayout = 0x7f0b0034;
    public static int itemLayout = 0x7f0b003b;
}
