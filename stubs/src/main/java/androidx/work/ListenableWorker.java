// Stand-in for WorkManager ListenableWorker: only its Result.
package androidx.work;

public abstract class ListenableWorker {

    // Stand-in for WorkManager ListenableWorker.Result (a type only).
    public static class Result {
    }
}
