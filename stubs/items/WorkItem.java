// Stand-in for a renamed library copy (package items): one item of work; only its type is used.
package items;

public class WorkItem {
}
