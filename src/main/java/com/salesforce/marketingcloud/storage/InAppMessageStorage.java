package com.salesforce.marketingcloud.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;
import com.salesforce.marketingcloud.util.Crypto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;

public interface InAppMessageStorage {

	/**
	 * Message state values. StateType has source retention only, so it does not check anything at
	 * runtime.
	 */
	public static final int STATE_ACTIVE = 1;
	public static final int STATE_EXPIRED = 2;

	@Retention(RetentionPolicy.SOURCE)
	public @interface StateType {}

	/**
	 * Returns the {@link JSONArray} of Messages in the storage.
	 */
	@NonNull
	JSONArray getMessagesJson(@NonNull Crypto crypto);

	/**
	 * Stores an in-app message.
	 * @param message The in App message
	 * @param crypto Crypto
	 */
	int saveMessage(@NonNull InAppMessage message, @NonNull Crypto crypto) throws Exception;

	/**
	 * Removes the message from storage.
	 * @param message The in App message
	 */
	void deleteMessage(@NonNull InAppMessage message);

	/**
	 * Returns the stored message with the given id, or null.
	 *
	 * @param id The in App message id
	 *
	 * @param crypto Crypto
	 */
	@Nullable
	InAppMessage getMessage(@NonNull String id, @NonNull Crypto crypto);

	/**
	 * Sets the state of the message matching the given key.
	 * @param messageKeys The in App message key
	 */
	void setMessageState(@NonNull String messageKeys, int state);

	/**
	 * Removes every stored message whose id is in the collection.
	 */
	int deleteMessages(@NonNull Collection<String> ids);

	/**
	 * Takes several ids but returns at most one message, or null.
	 */
	@Nullable
	InAppMessage getMessagesById(@NonNull Collection<String> ids, @NonNull Crypto crypto);

	@NonNull
	List<String> getMessageIds(@NonNull Crypto crypto);
}
