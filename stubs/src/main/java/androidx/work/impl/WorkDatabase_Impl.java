// Stand-in for WorkManager's generated database (a type only).
package androidx.work.impl;

public class WorkDatabase_Impl extends WorkDatabase {
}
