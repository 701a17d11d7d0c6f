// Stand-in for a renamed library copy (package processing): processes work items; a ProcessorTask hands one item to its processor.
package processing;

import items.WorkItem;

public interface WorkProcessor {
    void process(WorkItem item);

    final class ProcessorTask {
        public final WorkProcessor processor;

        public ProcessorTask(WorkProcessor processor) {
            this.processor = processor;
        }
    }
}
