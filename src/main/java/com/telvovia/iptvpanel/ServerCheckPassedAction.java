package com.telvovia.iptvpanel;

/** Has MainActivity open the portal once the device check passed */
final class ServerCheckPassedAction implements Runnable {
    private final ServerChecker.CheckTask task;

    private ServerCheckPassedAction(ServerChecker.CheckTask task) {
        this.task = task;
    }

    static Runnable create(ServerChecker.CheckTask task) {
        return new ServerCheckPassedAction(task);
    }

    @Override
    public final void run() {
        task.checker().activity.openPortal();
    }
}
