// Stand-in for Media3 DefaultAllocator.
package H0;

public final class e {
}
