// Stand-in for Room RoomOpenDelegate: schema version, identity hashes and the schema callbacks.
package V;

public abstract class g {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public g(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    /** createAllTables */
    public abstract void a(I1.a_2 db);

    /** dropAllTables */
    public abstract void c(I1.a_2 db);

    /** onCreate */
    public abstract void r(I1.a_2 db);

    /** onOpen */
    public abstract void s(I1.a_2 db);

    /** onPostMigrate */
    public abstract void t(I1.a_2 db);

    /** onPreMigrate */
    public abstract void u(I1.a_2 db);

    /** onValidateSchema */
    public abstract n2.y_2 v(I1.a_2 db);
}
