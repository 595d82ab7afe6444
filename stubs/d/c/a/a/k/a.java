// Stand-in for the image picker's provider choice the app names d.c.a.a.k.a.
package d.c.a.a.k;

public enum a {
    CAMERA, GALLERY, BOTH
}
