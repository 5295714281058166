// Stand-in for WorkManager's database (a type only).
package androidx.work.impl;

public abstract class WorkDatabase {
}
