package chat.poltergeist.util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback split into success (2xx) and fail (any other status). A network failure calls
 * fail with a null response.
 */
public abstract class DefaultCallback<T> implements Callback<T> {

	@Override
	public void onResponse(Call<T> call, Response<T> response) {
		if (response.isSuccessful()) {
			success(call, response);
		} else {
			fail(call, response);
		}
	}

	@Override
	public void onFailure(Call<T> call, Throwable t) {
		t.printStackTrace();
		// fail gets a null response only here, so implementations must check it before reading a
		// status or body.
		fail(call, null);
	}

	public abstract void success(Call<T> call, Response<T> response);

	public abstract void fail(Call<T> call, Response<T> response);
}
