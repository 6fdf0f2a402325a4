/*
 * Builds a resource name by appending the number to the prefix, so "s" and 7 give "s7".
 */
package unnamed;

public final class ResourceNames {
    public static String join(String prefix, int number) {
        return prefix + number;
    }
}
