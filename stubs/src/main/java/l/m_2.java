// Stand-in for an AppCompat marker interface (a type only).
package l;

public interface m_2 {
}
