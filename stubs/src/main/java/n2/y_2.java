// Stand-in for Room RoomOpenDelegate.ValidationResult.
package n2;

public class y_2 {
    public final boolean a;
    public final String b;

    public y_2(boolean isValid, String expectedFoundMsg) {
        this.a = isValid;
        this.b = expectedFoundMsg;
    }
}
