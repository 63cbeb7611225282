/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package app.data.holder;

public class Placeholder {
}
