package coroutines;

public class ResumeHandle {
}
