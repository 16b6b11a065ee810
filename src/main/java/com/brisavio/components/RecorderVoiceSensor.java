/*
 * VoiceSensor built around a Recorder that hands each collaborator unchanged to the base class.
 * Its protected constructor limits creation to this package and to subclasses.
 */
package com.brisavio.components;

public class RecorderVoiceSensor extends VoiceSensor {

	protected RecorderVoiceSensor(Recorder recorder, Repository repository,
			Processor processor, Analyzer analyzer, Player player) {
		super(recorder, repository, processor, analyzer, player);
	}
		
}
