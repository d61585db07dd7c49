package com.sysafen.adsorb.tracking;

/**
 * One ad impression: its ad type and network.
 */
public class ImpressionTracker
{
	private final String	m_adType;
	private final String	m_network;

	public ImpressionTracker(String adType, String network)
	{
		m_adType = adType;
		m_network = network;
	}

	@Override
	public String toString()
	{
		// Null fields print as "null", so this never throws.
		return m_adType + " " + m_network;
	}
}
