/*
 * Adds nothing to DineroViewModel but a constructor that hands it a ChannelRepository, so all its
 * behaviour comes from DineroViewModel working on channel data.
 */
package com.dravivel.presentation.secciones.channel;

import com.dravivel.data.repository.section.ChannelRepository;
import com.dravivel.presentation.secciones.dinero.DineroViewModel;

import javax.inject.Inject;

/**
 * Pages the notes of a channel, led by its most read block, as the money tab does; a plain channel
 * has no currency ticker, so it never asks for one.
 */
public class ChannelViewModel extends DineroViewModel {

    @Inject
    public ChannelViewModel(ChannelRepository repository) {
        super(repository);
    }
}
