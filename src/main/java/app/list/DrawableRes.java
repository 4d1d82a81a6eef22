/*
 * Icon drawable ids that AppListFragment passes to getDrawable. regionalAppIcon serves the
 * inserted regional entry both in Korea and elsewhere.
 */
package app.list;

public abstract class DrawableRes
{
    public static int eleventhAppIcon = 0x7f0d0003;
    public static int secondAppIcon = 0x7f0d0004;
    public static int fourthAppIcon = 0x7f0d0005;
    public static int eighthAppIcon = 0x7f0d0006;
    public static int seventhAppIcon = 0x7f0d0007;
    public static int tenthAppIcon = 0x7f0d0008;
	public static int firstAppIcon = 0x7f0d0009;
	public static int thirdAppIcon = 0x7f0d000A;
	public static int fifthAppIcon = 0x7f0d000B;
	public static int regionalAppIcon = 0x7f0d000C;
	public static int ninthAppIcon = 0x7f0d000D;
	public static int sixthAppIcon = 0x7f0d000E;
}
