// Stand-in for Media3 Player.Listener: the callbacks the app's player overrides (b = onPlaybackStateChanged, r = onPlayerError).
package j0;

import java.util.List;

public interface K_2 {
    void A(Z_2 tracks);
    void B(l0.c_2 cueGroup);
    void C(int value);
    void E(D_2 audioAttributes);
    void F(boolean value);
    void G(I_2 events);
    void g(B_2 commands);
    void h(J_2 metadata);
    void j(boolean isLoading);
    void k(int first, int second);
    void l(X_2 timeline);
    void m(int repeatMode);
    void o(boolean isPlaying);
    void p();
    void q(boolean enabled);
    void r(G error);
    void s(H_2 parameters);
    void t(d0_2 videoSize);
    void u(List cues);
    void w(int value, boolean enabled);
    void x(y_2 mediaItem, int reason);
    void y(int value, boolean enabled);
    void z(int reason, L_2 oldPosition, L_2 newPosition);
    void a(int value);
    void b(int state);
    void c(G error);
    void d(int value);
}
