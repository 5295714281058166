// Stand-in for a library action run by a scheduled trampoline.
package app.tasks;

public interface ScheduledAction {
    void execute();
}
