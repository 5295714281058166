// Stand-in for Room SQLiteDriver: opens a connection to a database file.
package I1;

public interface b_2 {
    a_2 e(String fileName);
}
