/*
 * Declares an empty public class with no fields or methods.
 */
package lanvania;

public class DrawingSaver{
}
