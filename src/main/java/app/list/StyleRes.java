/*
 * Holds fifteen style resource ids as public static ints, firstStyle through fifteenthStyle, in
 * consecutive rising values.
 */
package app.list;

public abstract class StyleRes
{
    public static int firstStyle = 0x7f110285;
    public static int secondStyle = 0x7f110286;
    public static int thirdStyle = 0x7f110287;
    public static int fourthStyle = 0x7f110288;
    public static int fifthStyle = 0x7f110289;
    public static int sixthStyle = 0x7f11028a;
    public static int seventhStyle = 0x7f11028b;
    public static int eighthStyle = 0x7f11028c;
    public static int ninthStyle = 0x7f11028d;
    public static int tenthStyle = 0x7f11028e;
    public static int eleventhStyle = 0x7f11028f;
    public static int twelfthStyle = 0x7f110290;
    public static int thirteenthStyle = 0x7f110291;
    public static int fourteenthStyle = 0x7f110292;
    public static int fifteenthStyle = 0x7f110293;
}
