// Stand-in for the Marketing Cloud SDK's background task (com.salesforce.marketingcloud.internal.NamedTask,
// marketingcloudsdk, not served): a Runnable that runs execute() on a thread named after the task.
package com.salesforce.marketingcloud.internal;

public abstract class NamedTask implements Runnable {
    private final String name;

    protected NamedTask(String name) {
        this.name = name;
    }

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String previous = thread.getName();
        thread.setName(name);
        try {
            execute();
        } finally {
            thread.setName(previous);
        }
    }

    protected abstract void execute();
}
