// Stand-in for the Play services Binder stub base: the first commit's RemoteStub under its library name.
package u2;

public abstract class a_2 extends app.remote.RemoteStub {
    public a_2(String interfaceDescriptor) {
        super(interfaceDescriptor);
    }
}
