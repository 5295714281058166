// Stand-in for WorkManager ListenableWorker.Result (a type only).
package jobs;

public class WorkResult {
}
