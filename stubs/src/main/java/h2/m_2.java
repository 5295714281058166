// Stand-in for Volley's VolleyError: a failed request with its message.
package h2;

public class m_2 extends Exception {
    public m_2(String message) {
        super(message);
    }
}
