/*
 * Stand-in for a runtime class (not served by any registry) in which the first commit looks up a
 * method by a hidden name; it holds none.
 */
package ixronex;

public class ActionHost {
}
