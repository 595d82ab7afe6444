/*
 * Static helpers that build text, either by plain concatenation or by appending to a StringBuilder
 * the caller passes in, plus a few that read a preference, a parcel or a view into text. The
 * methods share no state. Those that take a StringBuilder change it in place, and when they return
 * a String it holds the builder's whole contents, not just the part they appended. The two Parcel
 * readers differ in which parcel is handed off once the binder is read.
 */
package app.util;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import d.d.b.a.f.a;
import d.d.b.a.h.a.ge;
import d.d.b.a.h.a.l00;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

    /**
     * Subtracts fromMin, multiplies by fromMax and adds toMin, so value 5, fromMin 1, fromMax 2,
     * toMin 3 gives (5-1)*2+3 = 11.
     */
    public static float mapRange(float value, float fromMin, float fromMax, float toMin){
        return (value - fromMin) * fromMax + toMin;
    }

    /**
     * Uses int arithmetic, so a large hash plus base, times multiplier, wraps silently, and a null
     * key throws NullPointerException.
     */
    public static int hashMix(String key, int base, int multiplier){
        return (key.hashCode() + base) * multiplier;
    }

    /**
     * The fragment is turned into text by its toString, and a null fragment becomes "null" in the
     * result.
     */
    public static String concatWithFragment(String prefix, Fragment obj, String suffix){
        return prefix + obj + suffix;
    }

    public static String concatSequence(String prefix, CharSequence seq){
        return prefix + seq;
    }

    public static String concat(String a, CharSequence b){
        return a + b;
    }

    public static String concat3(String a, String b, String c){
        return a + b + c;
    }

    /**
     * Anything already in sb stays at the front of the returned String, and the caller's builder
     * keeps the new text afterwards.
     */
    public static String appendTwo(StringBuilder sb, String a, String b){
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c){
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The position description is whatever the parser reports for its current place in the input,
     * so the result depends on how far parsing has gone.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String suffix){
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String str){
        return new StringBuilder().append(str);
    }

    public static StringBuilder buildMixedInts(String prefix, int a, String mid, int b, String suffix){
        return new StringBuilder().append(prefix).append(a).append(mid).append(b).append(suffix);
    }

    public static StringBuilder buildWithLong(String prefix, long value, String suffix){
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * The parcel is recycled right after the binder is read, so the caller must not touch it
     * again.
     */
    public static a readBinderInterface(Parcel parcel){
        a result = a.a_2.c0(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public static StringBuilder newBuilderFrom3(String a, String b, String c){
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newBuilderFrom5(String a, String b, String c, String d, String e){
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * The EditText receives the builder's full contents, so any text already in sb comes before
     * the preference value; def is used when the key is absent.
     */
    public static void setTextFromPrefs(SharedPreferences prefs, String key, String def, StringBuilder sb, EditText et){
        sb.append(prefs.getString(key, def));
        et.setText(sb.toString());
    }

    public static void appendPrefValue(SharedPreferences prefs, String key, String def, StringBuilder sb, String suffix){
        sb.append(prefs.getString(key, def));
        sb.append(suffix);
    }

    public static void appendLong(StringBuilder sb, String prefix, long value, String suffix){
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Unlike readBinderInterface, this leaves parcel unrecycled and passes reply to ge.b instead.
     */
    public static a readBinderAndRecycle(Parcel parcel, Parcel reply){
        a result = a.a_2.c0(parcel.readStrongBinder());
        ge.b(reply);
        return result;
    }

    /**
     * The message joins the three parts with no separators, so prefix "x", code 5 and domain "y"
     * give "x5y".
     */
    public static l00 createError(String prefix, long code, String domain, Throwable throwable){
        return l00.a(prefix + code + domain, throwable);
    }

    /**
     * Appends the view's toString to any text already in sb and returns the whole builder.
     */
    public static String appendRecyclerDescription(RecyclerView rv, StringBuilder sb){
        sb.append(rv.toString());
        return sb.toString();
    }

    public static String concatInt(String a, int b) {
        return a + b;
    }

    public static String concatIntPair(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String concatLong(String a, long b) {
        return a + b;
    }

    public static String concatUri(String a, Uri uri) {
        return a + uri;
    }

}
