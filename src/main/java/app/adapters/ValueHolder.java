/*
 * Holds one mutable int, read directly or through its accessors.
 */
package app.adapters;

public class ValueHolder {
    public int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
