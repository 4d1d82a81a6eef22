/*
 * View ids. AppListFragment looks up its list through recyclerViewId and its title through
 * titleViewId.
 */
package app.list;

public abstract class IdRes
{
    public static int firstId = 0x7f080059;
    public static int secondId = 0x7f08005a;

    public static int thirdId = 0x7f080084;
    public static int fourthId = 0x7f080101;

    public static int sixthId = 0x7f080196;
	public static int fifthId = 0x7f080109; 
	
	public static int tenthId = 0x7f080239;
	
	public static int eighthId = 0x7f0801ab;
	
	public static int recyclerViewId = 0x7f0801a7;
	public static int titleViewId = 0x7f080237;
}
