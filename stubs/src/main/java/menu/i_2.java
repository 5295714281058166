// Stand-in for AppCompat MenuBuilder.ItemInvoker.
package menu;

public interface i_2 {
    boolean a(k_2 item);
}
