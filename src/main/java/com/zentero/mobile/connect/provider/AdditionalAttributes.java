/*
 * Holds optional string attributes plus an optional nested ThreeDS block, which in turn holds an
 * optional Config block of three strings. Every setter stores its argument as given, null
 * included, and returns the same instance, so calls chain in any order. Unset fields read back as
 * null. Nothing is synchronized, so building on one thread and reading on another needs outside
 * ordering.
 */
package com.zentero.mobile.connect.provider;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
class AdditionalAttributes {
	private ThreeDS threeDS;
	private String threeDSProtocolVersion;
	private String clientAuthResponse;
	private String transactionStatus;
	private String cardholderInfo;

	@Nullable
	public String getCardholderInfo() {
		return cardholderInfo;
	}

	@Nullable
	public String getClientAuthResponse() {
		return clientAuthResponse;
	}

	@Nullable
	public ThreeDS getThreeDS() {
		return threeDS;
	}

	@Nullable
	public String getThreeDSProtocolVersion() {
		return threeDSProtocolVersion;
	}

	@Nullable
	public String getTransactionStatus() {
		return transactionStatus;
	}

	/**
	 * Setters overwrite without validation and return this, so new
	 * AdditionalAttributes().setThreeDS(t).setTransactionStatus(s) builds the object in one
	 * expression.
	 */
	@NonNull
	public AdditionalAttributes setCardholderInfo(@Nullable String cardholderInfo) {
		this.cardholderInfo = cardholderInfo;
		return this;
	}

	@NonNull
	public AdditionalAttributes setClientAuthResponse(@Nullable String clientAuthResponse) {
		this.clientAuthResponse = clientAuthResponse;
		return this;
	}

	/**
	 * Stores the caller's reference, not a copy, so later changes to that ThreeDS show through
	 * this object.
	 */
	@NonNull
	public AdditionalAttributes setThreeDS(@Nullable ThreeDS threeDS) {
		this.threeDS = threeDS;
		return this;
	}

	@NonNull
	public AdditionalAttributes setThreeDSProtocolVersion(@Nullable String threeDSProtocolVersion) {
		this.threeDSProtocolVersion = threeDSProtocolVersion;
		return this;
	}

	@NonNull
	public AdditionalAttributes setTransactionStatus(@Nullable String transactionStatus) {
		this.transactionStatus = transactionStatus;
		return this;
	}

	@Keep
	static class ThreeDS {
		private String callbackUrl;
		private String protocolVersion;
		private String brand;
		private String msdkFlow;
		private Config config;

		@Nullable
		public String getBrand() {
			return brand;
		}

		@Nullable
		public String getCallbackUrl() {
			return callbackUrl;
		}

		@Nullable
		public Config getConfig() {
			return config;
		}

		@Nullable
		public String getMsdkFlow() {
			return msdkFlow;
		}

		@Nullable
		public String getProtocolVersion() {
			return protocolVersion;
		}

		@NonNull
		public ThreeDS setBrand(@Nullable String brand) {
			this.brand = brand;
			return this;
		}

		@NonNull
		public ThreeDS setCallbackUrl(@Nullable String callbackUrl) {
			this.callbackUrl = callbackUrl;
			return this;
		}

		/**
		 * Like setThreeDS, this keeps the caller's Config reference.
		 */
		@NonNull
		public ThreeDS setConfig(@Nullable Config config) {
			this.config = config;
			return this;
		}

		@NonNull
		public ThreeDS setMsdkFlow(@Nullable String msdkFlow) {
			this.msdkFlow = msdkFlow;
			return this;
		}

		@NonNull
		public ThreeDS setProtocolVersion(@Nullable String protocolVersion) {
			this.protocolVersion = protocolVersion;
			return this;
		}

		@Keep
		static class Config {
			private String dsRootCa;
			private String dsCert;
			private String dsRefId;

			@Nullable
			public String getDsCert() {
				return dsCert;
			}

			@Nullable
			public String getDsRefId() {
				return dsRefId;
			}

			@Nullable
			public String getDsRootCa() {
				return dsRootCa;
			}

			@NonNull
			public Config setDsCert(@Nullable String dsCert) {
				this.dsCert = dsCert;
				return this;
			}

			@NonNull
			public Config setDsRefId(@Nullable String dsRefId) {
				this.dsRefId = dsRefId;
				return this;
			}

			@NonNull
			public Config setDsRootCa(@Nullable String dsRootCa) {
				this.dsRootCa = dsRootCa;
				return this;
			}
		}
	}
}
