/*
 * Reports how many processors the Java runtime says are available.
 */
package app.system;

public abstract class CpuInfo {
    public static int cpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
