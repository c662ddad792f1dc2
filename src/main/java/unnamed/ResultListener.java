package unnamed;

public interface ResultListener  {
	
	void onResult(TaskResult result);

}
