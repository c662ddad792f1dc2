package unnamed;

public interface ResultListener  {
	
	void onResult(Object result);

	/** The load ended without a result. */
	void onNoResult();

}
