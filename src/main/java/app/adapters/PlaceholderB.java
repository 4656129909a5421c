package app.adapters;

/**
 * 占位
 */
public class PlaceholderB {
}
