/*
 * Two int scope codes: _all is 0 and sdb is 1.
 */
package app.api;

public class ListScope {
    public final static int _all = 0;
    public final static int sdb = 1;
}
