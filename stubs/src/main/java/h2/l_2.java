// Stand-in for Volley's Response.ErrorListener: told when a request fails.
package h2;

public interface l_2 {
    void onErrorReport(m_2 error);
}
