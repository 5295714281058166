// Stand-in for an AndroidX nested-scrolling parent interface (a type only).
package L;

public interface m_2 {
}
